/*
 * Carries media picked for sending, either images or videos, with the other list left null.
 */
package com.brivazo.tt.imservice.event;

import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.ui.adapter.video.VideoInfo;

import java.util.List;

public class SelectEvent {
    private Event event;
    private List<ImageItem> images;
    private List<VideoInfo> videos;

    public SelectEvent(List<ImageItem> images) {
        this.images = images;
        // The image constructor always tags the event MESSAGE_SEND_IMAGE, while the video
        // constructor takes its kind from the caller, so MESSAGE_SEND_FILE can only arrive through
        // the video constructor.
        event = Event.MESSAGE_SEND_IMAGE;
    }

    public SelectEvent(List<VideoInfo> videos, Event event) {
        this.videos = videos;
        this.event = event;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public Event getEvent() {
        return event;
    }

    public List<VideoInfo> getVideos() {
        return videos;
    }

    public enum Event {
        MESSAGE_SEND_IMAGE,
        MESSAGE_SEND_VIDEO,
        MESSAGE_SEND_FILE

        ;
    }
}
