package quanemex.qa;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options under their short name: the chained options of Glide's
 * BaseRequestOptions (placeholder, override, format, fitCenter), applied with
 * RequestBuilder.apply.
 */
public class i extends BaseRequestOptions<i> {
}
