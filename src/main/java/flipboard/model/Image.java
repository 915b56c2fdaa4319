package flipboard.model;

public class Image {
    public String url;
    public int original_width;
    public int original_height;

    /** Width over height, or 0 while either size is unknown. */
    public float aspectRatio() {
        return original_width > 0 && original_height > 0 ? (float) original_width / original_height : 0f;
    }
}
