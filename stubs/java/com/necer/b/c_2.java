// Stand-in for NCalendar 5.x's SelectedModel (com.necer.enumeration, not on Maven Central).
package com.necer.b;

public enum c_2 {
    SINGLE_SELECTED
}
