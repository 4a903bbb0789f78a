package quanemex.voice;

/**
 * Registry of playback listeners, which may be added plainly or under a string key.
 */
public interface CallbackRegistry {
    /**
     * 注册事件监听
     *
     * @param listener 监听
     */
    void addListener(PlaybackListener listener);


    /**
     * 注册事件监听
     *
     * @param listener 监听
     */
    void addKeyedListener(String key, PlaybackListener listener);

    /**
     * 取消已注册事件监听
     *
     * @param listener 监听
     */
    void removeListener(PlaybackListener listener);

    /**
     * 释放资源
     */
    void release();
}
