/*
 * Holds 299 public static final int constants with no methods or state. Every value begins 0x7f0d
 * and differs only in its low 16 bits, so none can equal a value in ResourceIdGroupA, whose values
 * all begin 0x7f08. Being compile-time constants, they are inlined by javac into each class that
 * reads them and may serve as switch case labels, and a changed value reaches those classes only
 * after they are recompiled.
 */
package app.resources;

/**
 * Final, so no subclass can exist, and fields are read through the class name. Uppercase A to M
 * carry the bare name plus suffixes 0 to 4, N to Z carry only 0 to 3, and LowerA to LowerZ carry 0
 * to 4, which gives 78 + 65 + 156 fields.
 */
public final class ResourceIdGroupB {

    /**
     * Sorted by value, the fields run column by column with lowercase letters first: the
     * unsuffixed LowerA to LowerZ, then A to Z, then the 0 column in that letter order, then the
     * 1, 2, 3 and 4 columns. Every step of that order strictly increases, so all 299 values are
     * distinct.
     */
    public static final int resourceA =  0x7f0d003d;
    /**
     * resourceA0 (0x099) comes straight after resourceLowerZ0 (0x098), the largest lowercase
     * 0-suffixed value, and is followed by resourceB0 at 0x09a.
     */
    public static final int resourceA0 =  0x7f0d0099;
    public static final int resourceA1 =  0x7f0d0125;
    public static final int resourceA2 =  0x7f0d01aa;
    public static final int resourceA3 =  0x7f0d01f5;
    public static final int resourceA4 =  0x7f0d0249;
    public static final int resourceB =  0x7f0d003e;
    public static final int resourceB0 =  0x7f0d009a;
    public static final int resourceB1 =  0x7f0d0126;
    public static final int resourceB2 =  0x7f0d01ac;
    public static final int resourceB3 =  0x7f0d01f6;
    public static final int resourceB4 =  0x7f0d024a;
    public static final int resourceC =  0x7f0d003f;
    public static final int resourceC0 =  0x7f0d009c;
    public static final int resourceC1 =  0x7f0d0127;
    public static final int resourceC2 =  0x7f0d01ad;
    public static final int resourceC3 =  0x7f0d01f7;
    /**
     * resourceB4 is 0x24a and resourceC4 is 0x24c, so no field in this class holds 0x24b.
     */
    public static final int resourceC4 =  0x7f0d024c;
    public static final int resourceD =  0x7f0d0040;
    public static final int resourceD0 =  0x7f0d009d;
    public static final int resourceD1 =  0x7f0d0128;
    public static final int resourceD2 =  0x7f0d01ae;
    public static final int resourceD3 =  0x7f0d01f8;
    public static final int resourceD4 =  0x7f0d024d;
    public static final int resourceE =  0x7f0d0041;
    public static final int resourceE0 =  0x7f0d009e;
    public static final int resourceE1 =  0x7f0d0129;
    public static final int resourceE2 =  0x7f0d01af;
    public static final int resourceE3 =  0x7f0d01f9;
    public static final int resourceE4 =  0x7f0d024e;
    public static final int resourceF =  0x7f0d0042;
    /**
     * resourceE0 is 0x09e and resourceF0 is 0x0ac, a step of 14, so adjacent letters need not have
     * adjacent values, and each constant has to be read by name rather than computed from a
     * neighbour.
     */
    public static final int resourceF0 =  0x7f0d00ac;
    public static final int resourceF1 =  0x7f0d012a;
    public static final int resourceF2 =  0x7f0d01b1;
    public static final int resourceF3 =  0x7f0d01fa;
    public static final int resourceF4 =  0x7f0d024f;
    public static final int resourceG =  0x7f0d0043;
    public static final int resourceG0 =  0x7f0d00ad;
    public static final int resourceG1 =  0x7f0d012b;
    public static final int resourceG2 =  0x7f0d01b2;
    public static final int resourceG3 =  0x7f0d01fb;
    public static final int resourceG4 =  0x7f0d0250;
    public static final int resourceH =  0x7f0d0044;
    public static final int resourceH0 =  0x7f0d00ae;
    public static final int resourceH1 =  0x7f0d012c;
    public static final int resourceH2 =  0x7f0d01b3;
    public static final int resourceH3 =  0x7f0d01fc;
    public static final int resourceH4 =  0x7f0d0251;
    public static final int resourceI =  0x7f0d0045;
    public static final int resourceI0 =  0x7f0d00af;
    public static final int resourceI1 =  0x7f0d012d;
    public static final int resourceI2 =  0x7f0d01b4;
    public static final int resourceI3 =  0x7f0d01fd;
    public static final int resourceI4 =  0x7f0d0252;
    public static final int resourceJ =  0x7f0d0046;
    public static final int resourceJ0 =  0x7f0d00b0;
    public static final int resourceJ1 =  0x7f0d012e;
    public static final int resourceJ2 =  0x7f0d01b5;
    /**
     * In the 3 column, resourceI3 is 0x1fd but resourceJ3 is 0x202, a gap of 5, and a gap of 7
     * separates resourceO3 (0x208) from resourceP3 (0x20f).
     */
    public static final int resourceJ3 =  0x7f0d0202;
    public static final int resourceJ4 =  0x7f0d0253;
    public static final int resourceK =  0x7f0d0047;
    public static final int resourceK0 =  0x7f0d00b1;
    public static final int resourceK1 =  0x7f0d012f;
    public static final int resourceK2 =  0x7f0d01b6;
    public static final int resourceK3 =  0x7f0d0203;
    /**
     * resourceJ4 (0x253) to resourceK4 (0x258) skips four values, 0x254 to 0x257, that no field in
     * this class holds.
     */
    public static final int resourceK4 =  0x7f0d0258;
    public static final int resourceL =  0x7f0d0048;
    public static final int resourceL0 =  0x7f0d00b2;
    public static final int resourceL1 =  0x7f0d0130;
    public static final int resourceL2 =  0x7f0d01b7;
    public static final int resourceL3 =  0x7f0d0204;
    public static final int resourceL4 =  0x7f0d0259;
    public static final int resourceM =  0x7f0d0049;
    public static final int resourceM0 =  0x7f0d00b3;
    public static final int resourceM1 =  0x7f0d0131;
    public static final int resourceM2 =  0x7f0d01b8;
    public static final int resourceM3 =  0x7f0d0206;
    /**
     * resourceM4 (0x7f0d025a) is the largest value in the class and the last uppercase name with a
     * 4 suffix.
     */
    public static final int resourceM4 =  0x7f0d025a;
    /**
     * From resourceN down to resourceZ the 4 suffix is absent, so each of these letters has five
     * fields, not six.
     */
    public static final int resourceN =  0x7f0d004a;
    public static final int resourceN0 =  0x7f0d00b4;
    public static final int resourceN1 =  0x7f0d0132;
    public static final int resourceN2 =  0x7f0d01b9;
    public static final int resourceN3 =  0x7f0d0207;
    public static final int resourceO =  0x7f0d004b;
    public static final int resourceO0 =  0x7f0d00b5;
    public static final int resourceO1 =  0x7f0d0133;
    public static final int resourceO2 =  0x7f0d01bb;
    public static final int resourceO3 =  0x7f0d0208;
    public static final int resourceP =  0x7f0d004c;
    public static final int resourceP0 =  0x7f0d00b6;
    public static final int resourceP1 =  0x7f0d0134;
    public static final int resourceP2 =  0x7f0d01bc;
    public static final int resourceP3 =  0x7f0d020f;
    public static final int resourceQ =  0x7f0d004d;
    public static final int resourceQ0 =  0x7f0d00b7;
    public static final int resourceQ1 =  0x7f0d0135;
    public static final int resourceQ2 =  0x7f0d01bd;
    public static final int resourceQ3 =  0x7f0d0210;
    /**
     * Unsuffixed uppercase values are consecutive from resourceA (0x03d) to resourceQ (0x04d),
     * then jump 18 to resourceR (0x05f) and a further 8 to resourceS (0x067).
     */
    public static final int resourceR =  0x7f0d005f;
    public static final int resourceR0 =  0x7f0d00b8;
    public static final int resourceR1 =  0x7f0d0136;
    public static final int resourceR2 =  0x7f0d01be;
    public static final int resourceR3 =  0x7f0d0211;
    public static final int resourceS =  0x7f0d0067;
    public static final int resourceS0 =  0x7f0d00b9;
    public static final int resourceS1 =  0x7f0d0137;
    public static final int resourceS2 =  0x7f0d01bf;
    public static final int resourceS3 =  0x7f0d0212;
    public static final int resourceT =  0x7f0d0068;
    public static final int resourceT0 =  0x7f0d00ba;
    public static final int resourceT1 =  0x7f0d0138;
    public static final int resourceT2 =  0x7f0d01c0;
    public static final int resourceT3 =  0x7f0d0213;
    public static final int resourceU =  0x7f0d0069;
    public static final int resourceU0 =  0x7f0d00bb;
    public static final int resourceU1 =  0x7f0d0139;
    /**
     * resourceT2 is 0x1c0 and resourceU2 is 0x1cd, a step of 13 in an uppercase 2 column that
     * otherwise moves by one or two.
     */
    public static final int resourceU2 =  0x7f0d01cd;
    public static final int resourceU3 =  0x7f0d0214;
    public static final int resourceV =  0x7f0d006a;
    public static final int resourceV0 =  0x7f0d00bc;
    public static final int resourceV1 =  0x7f0d013a;
    public static final int resourceV2 =  0x7f0d01ce;
    public static final int resourceV3 =  0x7f0d0215;
    public static final int resourceW =  0x7f0d006b;
    public static final int resourceW0 =  0x7f0d00bd;
    public static final int resourceW1 =  0x7f0d013b;
    public static final int resourceW2 =  0x7f0d01cf;
    public static final int resourceW3 =  0x7f0d0216;
    public static final int resourceX =  0x7f0d006c;
    public static final int resourceX0 =  0x7f0d00be;
    public static final int resourceX1 =  0x7f0d013c;
    public static final int resourceX2 =  0x7f0d01d4;
    public static final int resourceX3 =  0x7f0d0217;
    public static final int resourceY =  0x7f0d006d;
    public static final int resourceY0 =  0x7f0d00bf;
    public static final int resourceY1 =  0x7f0d013d;
    public static final int resourceY2 =  0x7f0d01d5;
    public static final int resourceY3 =  0x7f0d0218;
    public static final int resourceZ =  0x7f0d006e;
    public static final int resourceZ0 =  0x7f0d00c0;
    /**
     * The uppercase 1 column is consecutive from resourceA1 (0x125) to resourceY1 (0x13d), and
     * then steps 3 to resourceZ1 (0x140).
     */
    public static final int resourceZ1 =  0x7f0d0140;
    public static final int resourceZ2 =  0x7f0d01d7;
    public static final int resourceZ3 =  0x7f0d0219;
    /**
     * resourceLowerA at 0x7f0d001c is the smallest value in the class, and the lowercase
     * unsuffixed run ends at resourceLowerZ (0x03b), two below resourceA (0x03d).
     */
    public static final int resourceLowerA =  0x7f0d001c;
    /**
     * resourceLowerA0 (0x06f) is one above resourceZ (0x06e), so the 0 column begins right where
     * the unsuffixed values end.
     */
    public static final int resourceLowerA0 =  0x7f0d006f;
    public static final int resourceLowerA1 =  0x7f0d00c1;
    /**
     * resourceLowerA2 (0x143) is three above resourceZ1 (0x140), and resourceLowerA4 (0x21c) is
     * three above resourceZ3 (0x219). Every other move from one column's last uppercase value to
     * the next column's first lowercase value is a single step.
     */
    public static final int resourceLowerA2 =  0x7f0d0143;
    public static final int resourceLowerA3 =  0x7f0d01d8;
    public static final int resourceLowerA4 =  0x7f0d021c;
    public static final int resourceLowerB =  0x7f0d0020;
    public static final int resourceLowerB0 =  0x7f0d0070;
    public static final int resourceLowerB1 =  0x7f0d00c2;
    public static final int resourceLowerB2 =  0x7f0d0144;
    public static final int resourceLowerB3 =  0x7f0d01d9;
    public static final int resourceLowerB4 =  0x7f0d021d;
    public static final int resourceLowerC =  0x7f0d0022;
    public static final int resourceLowerC0 =  0x7f0d0071;
    public static final int resourceLowerC1 =  0x7f0d00c4;
    public static final int resourceLowerC2 =  0x7f0d0145;
    public static final int resourceLowerC3 =  0x7f0d01da;
    public static final int resourceLowerC4 =  0x7f0d021e;
    public static final int resourceLowerD =  0x7f0d0023;
    public static final int resourceLowerD0 =  0x7f0d0072;
    public static final int resourceLowerD1 =  0x7f0d00c5;
    public static final int resourceLowerD2 =  0x7f0d0146;
    public static final int resourceLowerD3 =  0x7f0d01db;
    public static final int resourceLowerD4 =  0x7f0d021f;
    public static final int resourceLowerE =  0x7f0d0024;
    public static final int resourceLowerE0 =  0x7f0d0073;
    public static final int resourceLowerE1 =  0x7f0d00c6;
    public static final int resourceLowerE2 =  0x7f0d0147;
    public static final int resourceLowerE3 =  0x7f0d01dc;
    public static final int resourceLowerE4 =  0x7f0d0220;
    public static final int resourceLowerF =  0x7f0d0025;
    public static final int resourceLowerF0 =  0x7f0d0074;
    public static final int resourceLowerF1 =  0x7f0d00c8;
    /**
     * The lowercase 2 column climbs from 0x143 to 0x147 for LowerA2 to LowerE2, then jumps 26 to
     * resourceLowerF2 (0x161) and 31 more to resourceLowerG2 (0x180).
     */
    public static final int resourceLowerF2 =  0x7f0d0161;
    public static final int resourceLowerF3 =  0x7f0d01de;
    public static final int resourceLowerF4 =  0x7f0d0222;
    public static final int resourceLowerG =  0x7f0d0026;
    public static final int resourceLowerG0 =  0x7f0d0075;
    public static final int resourceLowerG1 =  0x7f0d00c9;
    public static final int resourceLowerG2 =  0x7f0d0180;
    public static final int resourceLowerG3 =  0x7f0d01df;
    public static final int resourceLowerG4 =  0x7f0d0224;
    public static final int resourceLowerH =  0x7f0d0027;
    public static final int resourceLowerH0 =  0x7f0d0076;
    public static final int resourceLowerH1 =  0x7f0d00ca;
    public static final int resourceLowerH2 =  0x7f0d0181;
    public static final int resourceLowerH3 =  0x7f0d01e0;
    public static final int resourceLowerH4 =  0x7f0d0225;
    public static final int resourceLowerI =  0x7f0d0028;
    public static final int resourceLowerI0 =  0x7f0d0077;
    public static final int resourceLowerI1 =  0x7f0d00cb;
    public static final int resourceLowerI2 =  0x7f0d0191;
    public static final int resourceLowerI3 =  0x7f0d01e3;
    /**
     * resourceLowerH4 (0x225) to resourceLowerI4 (0x235) is a step of 16, the largest in the
     * lowercase 4 column.
     */
    public static final int resourceLowerI4 =  0x7f0d0235;
    public static final int resourceLowerJ =  0x7f0d0029;
    public static final int resourceLowerJ0 =  0x7f0d0078;
    public static final int resourceLowerJ1 =  0x7f0d00cc;
    public static final int resourceLowerJ2 =  0x7f0d0193;
    public static final int resourceLowerJ3 =  0x7f0d01e4;
    public static final int resourceLowerJ4 =  0x7f0d0236;
    public static final int resourceLowerK =  0x7f0d002a;
    public static final int resourceLowerK0 =  0x7f0d0079;
    public static final int resourceLowerK1 =  0x7f0d00cd;
    public static final int resourceLowerK2 =  0x7f0d0194;
    public static final int resourceLowerK3 =  0x7f0d01e5;
    public static final int resourceLowerK4 =  0x7f0d0237;
    public static final int resourceLowerL =  0x7f0d002b;
    public static final int resourceLowerL0 =  0x7f0d007a;
    public static final int resourceLowerL1 =  0x7f0d00ce;
    public static final int resourceLowerL2 =  0x7f0d0197;
    public static final int resourceLowerL3 =  0x7f0d01e6;
    public static final int resourceLowerL4 =  0x7f0d0239;
    public static final int resourceLowerM =  0x7f0d002c;
    public static final int resourceLowerM0 =  0x7f0d007b;
    public static final int resourceLowerM1 =  0x7f0d00cf;
    public static final int resourceLowerM2 =  0x7f0d0198;
    public static final int resourceLowerM3 =  0x7f0d01e7;
    public static final int resourceLowerM4 =  0x7f0d023a;
    public static final int resourceLowerN =  0x7f0d002d;
    public static final int resourceLowerN0 =  0x7f0d007c;
    public static final int resourceLowerN1 =  0x7f0d00d0;
    public static final int resourceLowerN2 =  0x7f0d0199;
    public static final int resourceLowerN3 =  0x7f0d01e8;
    public static final int resourceLowerN4 =  0x7f0d023b;
    public static final int resourceLowerO =  0x7f0d002e;
    public static final int resourceLowerO0 =  0x7f0d007d;
    public static final int resourceLowerO1 =  0x7f0d00d2;
    public static final int resourceLowerO2 =  0x7f0d019a;
    public static final int resourceLowerO3 =  0x7f0d01e9;
    public static final int resourceLowerO4 =  0x7f0d023c;
    public static final int resourceLowerP =  0x7f0d002f;
    public static final int resourceLowerP0 =  0x7f0d007e;
    public static final int resourceLowerP1 =  0x7f0d00d3;
    public static final int resourceLowerP2 =  0x7f0d019b;
    public static final int resourceLowerP3 =  0x7f0d01ea;
    public static final int resourceLowerP4 =  0x7f0d023d;
    public static final int resourceLowerQ =  0x7f0d0030;
    public static final int resourceLowerQ0 =  0x7f0d007f;
    /**
     * resourceLowerP1 is 0x0d3 and resourceLowerQ1 is 0x11a, a jump of 71 within the lowercase 1
     * column.
     */
    public static final int resourceLowerQ1 =  0x7f0d011a;
    public static final int resourceLowerQ2 =  0x7f0d019c;
    public static final int resourceLowerQ3 =  0x7f0d01eb;
    public static final int resourceLowerQ4 =  0x7f0d023e;
    public static final int resourceLowerR =  0x7f0d0031;
    public static final int resourceLowerR0 =  0x7f0d0080;
    public static final int resourceLowerR1 =  0x7f0d011c;
    public static final int resourceLowerR2 =  0x7f0d019d;
    public static final int resourceLowerR3 =  0x7f0d01ec;
    public static final int resourceLowerR4 =  0x7f0d023f;
    public static final int resourceLowerS =  0x7f0d0032;
    public static final int resourceLowerS0 =  0x7f0d0081;
    public static final int resourceLowerS1 =  0x7f0d011d;
    public static final int resourceLowerS2 =  0x7f0d01a0;
    public static final int resourceLowerS3 =  0x7f0d01ed;
    public static final int resourceLowerS4 =  0x7f0d0240;
    public static final int resourceLowerT =  0x7f0d0033;
    public static final int resourceLowerT0 =  0x7f0d0082;
    public static final int resourceLowerT1 =  0x7f0d011e;
    public static final int resourceLowerT2 =  0x7f0d01a1;
    public static final int resourceLowerT3 =  0x7f0d01ee;
    public static final int resourceLowerT4 =  0x7f0d0241;
    public static final int resourceLowerU =  0x7f0d0034;
    public static final int resourceLowerU0 =  0x7f0d0083;
    public static final int resourceLowerU1 =  0x7f0d011f;
    public static final int resourceLowerU2 =  0x7f0d01a2;
    public static final int resourceLowerU3 =  0x7f0d01ef;
    public static final int resourceLowerU4 =  0x7f0d0242;
    public static final int resourceLowerV =  0x7f0d0035;
    public static final int resourceLowerV0 =  0x7f0d0085;
    public static final int resourceLowerV1 =  0x7f0d0120;
    public static final int resourceLowerV2 =  0x7f0d01a3;
    public static final int resourceLowerV3 =  0x7f0d01f0;
    public static final int resourceLowerV4 =  0x7f0d0243;
    public static final int resourceLowerW =  0x7f0d0036;
    /**
     * LowerA0 to LowerU0 run consecutively from 0x06f to 0x083, yet resourceLowerV0 (0x085) and
     * resourceLowerW0 (0x095) are 16 apart.
     */
    public static final int resourceLowerW0 =  0x7f0d0095;
    public static final int resourceLowerW1 =  0x7f0d0121;
    public static final int resourceLowerW2 =  0x7f0d01a4;
    public static final int resourceLowerW3 =  0x7f0d01f1;
    public static final int resourceLowerW4 =  0x7f0d0245;
    public static final int resourceLowerX =  0x7f0d0037;
    public static final int resourceLowerX0 =  0x7f0d0096;
    public static final int resourceLowerX1 =  0x7f0d0122;
    public static final int resourceLowerX2 =  0x7f0d01a7;
    public static final int resourceLowerX3 =  0x7f0d01f2;
    public static final int resourceLowerX4 =  0x7f0d0246;
    public static final int resourceLowerY =  0x7f0d0039;
    public static final int resourceLowerY0 =  0x7f0d0097;
    public static final int resourceLowerY1 =  0x7f0d0123;
    public static final int resourceLowerY2 =  0x7f0d01a8;
    public static final int resourceLowerY3 =  0x7f0d01f3;
    public static final int resourceLowerY4 =  0x7f0d0247;
    public static final int resourceLowerZ =  0x7f0d003b;
    public static final int resourceLowerZ0 =  0x7f0d0098;
    public static final int resourceLowerZ1 =  0x7f0d0124;
    public static final int resourceLowerZ2 =  0x7f0d01a9;
    /**
     * resourceLowerZ3 (0x1f4) is followed directly in value by resourceA3 (0x1f5).
     */
    public static final int resourceLowerZ3 =  0x7f0d01f4;
    /**
     * resourceLowerZ4 (0x248) is followed directly by resourceA4 (0x249), the same single step
     * that joins the lowercase and uppercase halves of the 0 to 3 columns. The unsuffixed halves
     * are two apart.
     */
    public static final int resourceLowerZ4 =  0x7f0d0248;
}
