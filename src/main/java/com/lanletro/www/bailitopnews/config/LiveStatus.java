/*
 * Integer codes 1 to 5 for live session states; no constant uses 0.
 */
package com.lanletro.www.bailitopnews.config;

//直播状态枚举对象
public interface LiveStatus {
    int LIVING = 1;
    int TODAY = 2;
    int TOMORROW = 3;
    int PREVUE = 4;
    int REPLAY = 5;
}
