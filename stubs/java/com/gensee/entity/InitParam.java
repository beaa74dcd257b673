// Stand-in for the Gensee live/VOD SDK's InitParam (com.gensee, not on Maven Central): the room or
// recording to join, and who joins.
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {
    String domain, number, liveId, nickName, joinPwd, vodPwd, k;
    ServiceType serviceType;
    long userId;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setJoinPwd(String joinPwd) {
        this.joinPwd = joinPwd;
    }

    public void setVodPwd(String vodPwd) {
        this.vodPwd = vodPwd;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /** The room or recording asked for: its number, else its live id. */
    public String getNumberOrLiveId() {
        return number != null && !number.isEmpty() ? number : liveId;
    }

    public String getNickName() {
        return nickName;
    }
}
