// Stand-in for the kit's model (not available): a story snap view event; the login kit only
// forwards the queue of them.
package com.snap.kit.sdk.model;

public final class SnapKitStorySnapView {
}
