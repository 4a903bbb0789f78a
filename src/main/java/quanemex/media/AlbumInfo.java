/*
 * Plain album record: its display name, its media items and the count the adapters display.
 */
package quanemex.media;

import java.util.List;

public class AlbumInfo {
    public String name;
    public List<MediaItem2> items;
    public int count = 0;

    public AlbumInfo() {

    }
}
