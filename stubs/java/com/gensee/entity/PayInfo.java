// Stand-in for the Gensee live/VOD SDK's PayInfo (com.gensee, not on Maven Central): only passed through
// the listeners, never filled here.
package com.gensee.entity;

public class PayInfo {
}
