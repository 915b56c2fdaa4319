/*
 * A user's magazine, matched to sections by its magazineTarget.
 */
package flipboard.model;

public class Magazine {
    public String magazineTarget;
    public String title;
}
