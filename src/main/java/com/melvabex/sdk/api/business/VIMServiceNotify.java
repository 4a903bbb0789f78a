/*
 * Adds nothing to ServiceNotify; it is the notification type that IBusiness and IBusinessData
 * return.
 */
package com.melvabex.sdk.api.business;

public class VIMServiceNotify extends ServiceNotify {
}
