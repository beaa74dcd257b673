// Stand-in for the Gensee live/VOD SDK's ServiceType (com.gensee, not on Maven Central).
package com.gensee.common;

public enum ServiceType {
    TRAINING
}
