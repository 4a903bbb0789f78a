package com.melvabex.sdk.api.enterprise;

/**
 * The service that an {@link Enterprise} runs for its corporation.
 */
public class EnterpriseService {
}
