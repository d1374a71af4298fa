package com.dorberel.kit.sdk.login.api;

/**
 * A query for the signed-in user's data, sent to the sign-in server as it stands.
 */
public final class UserDataQuery {
  private final String query;

  /**
   * The query is kept exactly as given, with no check for null or empty.
   */
  public UserDataQuery(String query) {
    this.query = query;
  }

  public String getQuery() {
    return query;
  }
}
