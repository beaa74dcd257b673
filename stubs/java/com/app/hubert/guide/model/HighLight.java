// Stand-in for NewbieGuide 2.x's HighLight (com.app.hubert.guide, not on Maven Central): the shape of
// a pointed-out view.
package com.app.hubert.guide.model;

public class HighLight {
    public enum Shape { CIRCLE }
}
