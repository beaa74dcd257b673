/*
 * Holds a message, a status and a VersionMessage describing a version, filled by the
 * JsonObjectMapper classes, with readable toString output for both levels.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class VersionInfo {
    public String message;
    public int status;
    public VersionMessage vision;

    @Override
    public String toString() {
        // String concatenation prints a null message as 'null', and the vision part uses
        // VersionMessage.toString or prints null when vision is missing.
        return "VersionInfo{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", vision=" + vision +
                '}';
    }

    public static class VersionMessage {
        public int id;
        public String vision; //版本号
        public int type;
        public String title;  //版本标题
        public String describe;  //版本描述
        public String url;     //版本下载地址
        public String explain;  //版本更新描述
        public String updatetime;//更新时间
        public String forced_update;  //是否强制更新

        @Override
        public String toString() {
            // Lists all nine fields; string fields are wrapped in single quotes, while id and type
            // are printed bare.
            return "VersionMessage{" +
                    "id=" + id +
                    ", vision='" + vision + '\'' +
                    ", type=" + type +
                    ", title='" + title + '\'' +
                    ", describe='" + describe + '\'' +
                    ", url='" + url + '\'' +
                    ", explain='" + explain + '\'' +
                    ", updatetime='" + updatetime + '\'' +
                    ", forced_update='" + forced_update + '\'' +
                    '}';
        }
    }
}
