package com.dorberel.kit.sdk.login;

import android.content.Context;

import com.dorberel.kit.sdk.login.api.FirebaseCustomTokenResultCallback;
import com.dorberel.kit.sdk.login.api.FirebaseCustomTokenResultError;
import com.dorberel.kit.sdk.login.api.UserDataQuery;
import com.dorberel.kit.sdk.login.api.UserDataResultCallback;
import com.dorberel.kit.sdk.standin.SignInServer;
import com.dorberel.kit.sdk.standin.StandInKitComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login kit's caller: builds the component on a kit component and uses its api. */
@RunWith(RobolectricTestRunner.class)
public class LoginExample {
  @Test
  public void run() {
    Context context = RuntimeEnvironment.getApplication();
    SignInServer server = new SignInServer();
    String accessToken = server.issueToken("Ada");

    // A built component needs only the kit component; the kit supplies the context, the server and
    // the access token.
    LoginComponent login = LoginComponentImpl.newBuilder()
        .snapKitComponent(new StandInKitComponent(context, server, accessToken)).build();
    login.getApi().fetchUserData(new UserDataQuery("{me{displayName externalId}}"),
        new UserDataResultCallback() {
          @Override public void onSuccess(String userData) {
            System.out.println("user data: " + userData);
          }
          @Override public void onFailure(String errorMessage) {
            System.out.println("user data failed: " + errorMessage);
          }
        });
    // The grant reports through a FirebaseCustomTokenResultCallback, a separate interface from the
    // user-data callback above. printer supplies one that labels each line.
    login.getApi().startFirebaseTokenGrant(printer("custom token granted"));

    LoginComponent stranger = LoginComponentImpl.newBuilder()
        .snapKitComponent(new StandInKitComponent(context, server, "never-issued")).build();
    // This server never issued this token, so the expected outcome is the failure branch of
    // printer.
    stranger.getApi().startFirebaseTokenGrant(printer("grant for an unknown token"));
  }

  private static FirebaseCustomTokenResultCallback printer(String what) {
    return new FirebaseCustomTokenResultCallback() {
      @Override public void onSuccess(String customToken) {
        System.out.println(what + ": " + customToken);
      }
      @Override public void onFailure(FirebaseCustomTokenResultError error) {
        // The error's own text is printed together with the description it carries.
        System.out.println(what + ": refused, " + error + " (" + error.errorDescription + ")");
      }
    };
  }
}
