package quanemex.location2;

import com.melvabex.sdk.api.location.IShareLocation;

/**
 * This adds nothing to IShareLocation.
 */
public interface ShareLocationApi extends IShareLocation {
}
