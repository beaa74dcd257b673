// Stand-in for Google app indexing's Action (play-services-appindexing 9.x; no Google index here).
package com.google.android.gms.appindexing;

public class Action {
    public static class Builder {
        public Builder(String type) {
        }

        public Builder setObject(Thing object) {
            return this;
        }

        public Builder setActionStatus(String actionStatus) {
            return this;
        }

        public Action build() {
            return new Action();
        }
    }
}
