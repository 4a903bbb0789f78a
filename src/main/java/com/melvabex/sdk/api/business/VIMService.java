/*
 * Adds nothing to Service; it is the service type that IBusinessData's loaders return.
 */
package com.melvabex.sdk.api.business;

public class VIMService extends Service {
}
