package flipboard.service;

/** A section of the app: the feed its items come from, and what the user may do with it. */
public class Section {
    public String title;
    public boolean isFollowed;
    public boolean isEditable;
    public boolean isFollowable;
    public boolean isSubscribable;
    public boolean isCover;
    public boolean isMagazine;
    public boolean isHidden;
    public Meta meta = new Meta();

    public static class Meta {
        public boolean dynamicFeed;
        public String magazineTarget;
    }
}
