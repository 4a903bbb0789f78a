/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.melvabex.sdk.api.burst;

public interface IBurst {
}
