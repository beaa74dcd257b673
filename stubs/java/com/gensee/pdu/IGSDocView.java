// Stand-in for the Gensee live/VOD SDK's IGSDocView (com.gensee, not on Maven Central): a document
// view.
package com.gensee.pdu;

public interface IGSDocView {
}
