/*
 * Subtype of Group with no added members, used as the group type in search results and in the
 * group relation of VIMGroupNotify.
 */
package com.melvabex.sdk.api.group;

public class VIMGroup extends Group {
}
