/*
 * Holds 137 public static final int constants and nothing else, with no methods, state or lookup
 * logic. Every value has the upper 16 bits 0x7f08 and differs only in its low 16 bits, so none can
 * equal a value in ResourceIdGroupB, whose values all begin 0x7f0d. Each field is a constant
 * variable set from a literal, so javac copies its value into every class that reads it, and a
 * changed number reaches those classes only once they are recompiled.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed, so callers name the fields through it. The field
 * names repeat those of ResourceIdGroupB with different values, so static-importing both classes
 * makes a name such as resourceA ambiguous, and each use must then be qualified.
 */
public final class ResourceIdGroupA {

    /**
     * Each name is a letter with an optional digit. A to G and LowerA to LowerZ have the bare name
     * plus suffixes 0 and 1, while H to Z have only the bare name and 0. Values are not
     * consecutive, so none can be reached from another by an offset: resourceB minus resourceA is
     * 1 (0x14d - 0x14c), but resourceD minus resourceC is 3 (0x151 - 0x14e).
     */
    public static final int resourceA =  0x7f08014c;
    public static final int resourceA0 =  0x7f0801e2;
    public static final int resourceA1 =  0x7f080294;
    public static final int resourceB =  0x7f08014d;
    public static final int resourceB0 =  0x7f0801e3;
    public static final int resourceB1 =  0x7f080298;
    public static final int resourceC =  0x7f08014e;
    public static final int resourceC0 =  0x7f0801e4;
    public static final int resourceC1 =  0x7f08029d;
    public static final int resourceD =  0x7f080151;
    public static final int resourceD0 =  0x7f0801e5;
    public static final int resourceD1 =  0x7f0802a0;
    public static final int resourceE =  0x7f080152;
    public static final int resourceE0 =  0x7f0801e6;
    public static final int resourceE1 =  0x7f0802a2;
    public static final int resourceF =  0x7f080154;
    public static final int resourceF0 =  0x7f0801e9;
    public static final int resourceF1 =  0x7f0802a4;
    public static final int resourceG =  0x7f080157;
    public static final int resourceG0 =  0x7f0801eb;
    public static final int resourceG1 =  0x7f0802aa;
    /**
     * From here down to resourceZ, each uppercase letter has only its bare and 0 fields, so there
     * is no resourceH1 through resourceZ1.
     */
    public static final int resourceH =  0x7f08015d;
    public static final int resourceH0 =  0x7f0801ec;
    public static final int resourceI =  0x7f08015e;
    public static final int resourceI0 =  0x7f0801ed;
    public static final int resourceJ =  0x7f080198;
    public static final int resourceJ0 =  0x7f0801ee;
    public static final int resourceK =  0x7f080199;
    public static final int resourceK0 =  0x7f0801ef;
    public static final int resourceL =  0x7f08019a;
    public static final int resourceL0 =  0x7f0801f1;
    public static final int resourceM =  0x7f08019c;
    public static final int resourceM0 =  0x7f0801f2;
    public static final int resourceN =  0x7f08019d;
    public static final int resourceN0 =  0x7f0801f3;
    public static final int resourceO =  0x7f08019f;
    public static final int resourceO0 =  0x7f0801f4;
    public static final int resourceP =  0x7f0801a0;
    public static final int resourceP0 =  0x7f0801f5;
    public static final int resourceQ =  0x7f0801a1;
    public static final int resourceQ0 =  0x7f0801f6;
    public static final int resourceR =  0x7f0801a2;
    public static final int resourceR0 =  0x7f0801f9;
    public static final int resourceS =  0x7f0801a3;
    public static final int resourceS0 =  0x7f0801fa;
    public static final int resourceT =  0x7f0801a4;
    public static final int resourceT0 =  0x7f0801fd;
    public static final int resourceU =  0x7f0801a5;
    public static final int resourceU0 =  0x7f0801fe;
    public static final int resourceV =  0x7f0801a6;
    public static final int resourceV0 =  0x7f080201;
    public static final int resourceW =  0x7f0801a7;
    public static final int resourceW0 =  0x7f080204;
    public static final int resourceX =  0x7f0801a8;
    public static final int resourceX0 =  0x7f080206;
    public static final int resourceY =  0x7f0801a9;
    public static final int resourceY0 =  0x7f080209;
    /**
     * resourceZ (0x7f0801ab) is the largest unsuffixed value and sits one below resourceLowerA0
     * (0x7f0801ac), the smallest 0-suffixed one.
     */
    public static final int resourceZ =  0x7f0801ab;
    public static final int resourceZ0 =  0x7f08020a;
    /**
     * Sorted by value, the table runs column by column: the unsuffixed LowerA to LowerZ, then A to
     * Z, then the 0 column in the same letter order, then the 1 column. Every step of that order
     * strictly increases, which is why no two fields share a value.
     */
    public static final int resourceLowerA =  0x7f080056;
    public static final int resourceLowerA0 =  0x7f0801ac;
    public static final int resourceLowerA1 =  0x7f08020c;
    public static final int resourceLowerB =  0x7f08005b;
    public static final int resourceLowerB0 =  0x7f0801ad;
    public static final int resourceLowerB1 =  0x7f08020e;
    public static final int resourceLowerC =  0x7f08005c;
    public static final int resourceLowerC0 =  0x7f0801ae;
    public static final int resourceLowerC1 =  0x7f08020f;
    public static final int resourceLowerD =  0x7f08005d;
    public static final int resourceLowerD0 =  0x7f0801b2;
    public static final int resourceLowerD1 =  0x7f08021b;
    public static final int resourceLowerE =  0x7f08005e;
    public static final int resourceLowerE0 =  0x7f0801b9;
    /**
     * resourceLowerD1 (0x21b) to resourceLowerE1 (0x25d) is a step of 66, the widest between
     * neighbouring suffix-1 values.
     */
    public static final int resourceLowerE1 =  0x7f08025d;
    public static final int resourceLowerF =  0x7f080060;
    public static final int resourceLowerF0 =  0x7f0801ba;
    public static final int resourceLowerF1 =  0x7f08025e;
    public static final int resourceLowerG =  0x7f080061;
    public static final int resourceLowerG0 =  0x7f0801bd;
    public static final int resourceLowerG1 =  0x7f08025f;
    public static final int resourceLowerH =  0x7f080062;
    public static final int resourceLowerH0 =  0x7f0801bf;
    public static final int resourceLowerH1 =  0x7f080261;
    public static final int resourceLowerI =  0x7f080063;
    public static final int resourceLowerI0 =  0x7f0801c0;
    public static final int resourceLowerI1 =  0x7f080262;
    public static final int resourceLowerJ =  0x7f080066;
    public static final int resourceLowerJ0 =  0x7f0801c2;
    public static final int resourceLowerJ1 =  0x7f080264;
    public static final int resourceLowerK =  0x7f080067;
    public static final int resourceLowerK0 =  0x7f0801c3;
    public static final int resourceLowerK1 =  0x7f080265;
    public static final int resourceLowerL =  0x7f08006c;
    public static final int resourceLowerL0 =  0x7f0801c5;
    public static final int resourceLowerL1 =  0x7f080277;
    public static final int resourceLowerM =  0x7f08006d;
    public static final int resourceLowerM0 =  0x7f0801c6;
    public static final int resourceLowerM1 =  0x7f080279;
    public static final int resourceLowerN =  0x7f08006f;
    public static final int resourceLowerN0 =  0x7f0801c7;
    public static final int resourceLowerN1 =  0x7f08027a;
    public static final int resourceLowerO =  0x7f080072;
    public static final int resourceLowerO0 =  0x7f0801c8;
    public static final int resourceLowerO1 =  0x7f080280;
    /**
     * The unsuffixed lowercase values have wide gaps: resourceLowerO is 0x072 and resourceLowerP
     * is 0x0ad, a jump of 59, and resourceLowerX (0x0f5) to resourceLowerY (0x14a) jumps 85.
     */
    public static final int resourceLowerP =  0x7f0800ad;
    public static final int resourceLowerP0 =  0x7f0801c9;
    public static final int resourceLowerP1 =  0x7f080282;
    public static final int resourceLowerQ =  0x7f0800b1;
    public static final int resourceLowerQ0 =  0x7f0801ca;
    public static final int resourceLowerQ1 =  0x7f080283;
    public static final int resourceLowerR =  0x7f0800e2;
    public static final int resourceLowerR0 =  0x7f0801cc;
    public static final int resourceLowerR1 =  0x7f080286;
    public static final int resourceLowerS =  0x7f0800e3;
    public static final int resourceLowerS0 =  0x7f0801d4;
    public static final int resourceLowerS1 =  0x7f080289;
    public static final int resourceLowerT =  0x7f0800e5;
    public static final int resourceLowerT0 =  0x7f0801d5;
    public static final int resourceLowerT1 =  0x7f08028a;
    public static final int resourceLowerU =  0x7f0800e8;
    public static final int resourceLowerU0 =  0x7f0801da;
    public static final int resourceLowerU1 =  0x7f08028b;
    public static final int resourceLowerV =  0x7f0800e9;
    public static final int resourceLowerV0 =  0x7f0801dc;
    public static final int resourceLowerV1 =  0x7f08028c;
    public static final int resourceLowerW =  0x7f0800ea;
    public static final int resourceLowerW0 =  0x7f0801de;
    public static final int resourceLowerW1 =  0x7f08028d;
    public static final int resourceLowerX =  0x7f0800f5;
    public static final int resourceLowerX0 =  0x7f0801df;
    public static final int resourceLowerX1 =  0x7f08028e;
    /**
     * resourceLowerY and resourceLowerZ (0x14a, 0x14b) sit just below resourceA (0x14c), so the
     * lowercase unsuffixed values run straight into the uppercase ones.
     */
    public static final int resourceLowerY =  0x7f08014a;
    public static final int resourceLowerY0 =  0x7f0801e0;
    public static final int resourceLowerY1 =  0x7f08028f;
    public static final int resourceLowerZ =  0x7f08014b;
    public static final int resourceLowerZ0 =  0x7f0801e1;
    /**
     * resourceLowerZ1 (0x290) is followed in value by resourceA1 (0x294), and the largest value in
     * the class is resourceG1 at 0x7f0802aa.
     */
    public static final int resourceLowerZ1 =  0x7f080290;
}
