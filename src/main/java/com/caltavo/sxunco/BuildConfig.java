package com.caltavo.sxunco;

/**
 * Build settings. These are development values; a release build puts its own here.
 */
public final class BuildConfig {
  /** Base64-encoded AES key that EncryptionManager encrypts the API key with. */
  public static final String ENCRYPTION_KEY = "xTTiwluQWqrhDXbX/97/Jw==";

  /** The key that the app sends to the backend as its Bearer token. */
  public static final String API_KEY = "sxunco-dev-api-key";
}
