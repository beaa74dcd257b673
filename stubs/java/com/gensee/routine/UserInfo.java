// Stand-in for the Gensee live/VOD SDK's UserInfo (com.gensee, not on Maven Central): only passed
// through the listeners, never filled here.
package com.gensee.routine;

public class UserInfo {
}
