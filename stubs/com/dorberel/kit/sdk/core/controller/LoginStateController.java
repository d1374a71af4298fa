// Stand-in for the kit's core module (not available): its login state controller; the login kit
// only hands it on.
package com.dorberel.kit.sdk.core.controller;

public final class LoginStateController {
}
