// Stand-in for the Umeng share SDK: a web link to share, with title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb {
    final String url;
    private String title, description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public void setDescription(String description) { this.description = description; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }
}
