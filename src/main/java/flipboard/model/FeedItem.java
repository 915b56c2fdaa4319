package flipboard.model;

import android.text.Html;

import java.util.ArrayList;
import java.util.List;

/** One item of a feed, as the feed file gives it. */
public class FeedItem {
    private static final String TYPE_VIDEO = "video";
    private static final String TYPE_STORYBOARD = "storyboard";
    private static final String SERVICE_YOUTUBE = "youtube";

    private String type;
    private String service;
    private String title;
    private String excerptText;
    private List<Image> images;
    private FeedItem primaryItem;

    public String language;
    public String authorDisplayName;
    public String sourceDomain;
    public String sourceURL;
    public String plainText;
    public String imageAttribution;
    public Boolean canShareLink;
    public boolean paywall;
    public Object flintAd;
    public FeedItem parentGroup;
    public String videoClipURL;
    public String h264URL;
    public int width;
    public int height;
    /** In seconds. */
    public long duration;

    public String getStrippedTitle() {
        return stripHtml(title);
    }

    public String getStrippedExcerptText() {
        return stripHtml(excerptText);
    }

    public boolean isStoryboardSection() {
        return TYPE_STORYBOARD.equals(type);
    }

    public boolean isVideo() {
        return TYPE_VIDEO.equals(type);
    }

    /** This item when it carries an H.264 stream to play in place, else null. */
    public FeedItem getInlineH264VideoItem() {
        return h264URL != null || videoClipURL != null ? this : null;
    }

    public FeedItem getInlineH264OrYoutubeVideoItem() {
        FeedItem inline = getInlineH264VideoItem();
        if (inline != null) return inline;
        return SERVICE_YOUTUBE.equals(service) ? this : null;
    }

    /** The item this one stands for: the wrapped item of a group or status, else this one. */
    public FeedItem getPrimaryItem() {
        return primaryItem != null ? primaryItem : this;
    }

    /** The first image that can be loaded, or null. */
    public Image getAvailableImage() {
        if (images != null) {
            for (Image image : images) {
                if (image.url != null) return image;
            }
        }
        return null;
    }

    /** Up to max images whose size is known, so that they can be cropped to a frame. */
    public List<Image> getCroppableImages(int max) {
        List<Image> croppable = new ArrayList<>();
        if (images != null) {
            for (Image image : images) {
                if (croppable.size() == max) break;
                if (image.url != null && image.aspectRatio() > 0) croppable.add(image);
            }
        }
        return croppable;
    }

    private static String stripHtml(String html) {
        return html == null ? null : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
