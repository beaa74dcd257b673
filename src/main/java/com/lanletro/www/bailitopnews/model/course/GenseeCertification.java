/*
 * Holds a three-level response as public fields: status and msg at the top, then a GenseeData with
 * a type, a LiveInfo named data and a list of Video. The matching mappers fill and read these
 * fields directly.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class GenseeCertification {

    public int status;
    public String msg;
    public GenseeData data;

    public static class GenseeData {

        public String type;
        public LiveInfo data;
        public List<Video> videos;

        public static class LiveInfo {

            public String nickname;
            public String number;
            public String pwd;
        }

        public static class Video {

            public String Definition;
            public String Duration;
            public String Format;
            public int Height;
            public String PlayURL;
            public int Size;
            public String Status;
            public String StreamType;
            public int Width;
        }
    }


}
