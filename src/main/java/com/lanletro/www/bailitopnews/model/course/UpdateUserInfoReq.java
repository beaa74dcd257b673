/*
 * Builds request parameter maps for changing a user's account details. Each method creates a new
 * ArrayMap, tags most of them with a "type" value that names the change, and adds the values
 * passed in under fixed keys. Nothing is shared between calls, so each caller owns the map it gets
 * back.
 */
package com.lanletro.www.bailitopnews.model.course;

import android.util.ArrayMap;

import java.util.Map;

public class UpdateUserInfoReq {

    public Map<String,String> createUpdatePwdReq(String newPwd ,String oldPwd) {
        // ArrayMap comes from android.util and keeps entries in compact arrays, which suits maps
        // this small and ties this class to the Android platform.
        Map<String,String> map =  new ArrayMap<>() ;
        map.put("type" , "pwd") ;
        map.put("newPwd" , newPwd) ;
        map.put("oldPwd" , oldPwd) ;
        return map ;
    }

    public Map<String,String> createSetPwdReq(String newPwd) {
        Map<String,String> map =  new ArrayMap<>() ;
        map.put("type" , "setPwd") ;
        map.put("newPwd" , newPwd) ;
        return map ;
    }

    public Map<String,String> createUpdateEmailReq(String email , String code) {
        Map<String,String> map =  new ArrayMap<>() ;
        map.put("type" , "email") ;
        map.put("email" , email) ;
        map.put("code" , code) ;
        return map ;
    }

    public Map<String,String> createUpdatePhoneReq(String newPhone ,String oldPhone ,String code) {
        Map<String,String> map =  new ArrayMap<>() ;
        // The phone change uses type "num" and carries both the old and new numbers plus a code.
        map.put("type" , "num") ;
        map.put("newPhone" , newPhone) ;
        map.put("oldPhone" , oldPhone) ;
        map.put("code" , code) ;
        return map ;
    }

    public Map<String,String> createUpdateUserNameReq(String username) {
        Map<String,String> map =  new ArrayMap<>() ;
        map.put("type" , "name") ;
        map.put("username" , username) ;
        return map ;
    }

    public Map<String,String> createUpdateTrueName(String truename) {
        Map<String,String> map =  new ArrayMap<>() ;
        map.put("type" , "truename") ;
        map.put("truename" , truename) ;
        return map ;
    }

    public Map<String,String> createUpdateSex(String sex) {
        Map<String,String> map =  new ArrayMap<>() ;
        map.put("type" , "sex") ;
        map.put("sex" , sex) ;
        return map ;
    }

    public Map<String,String> createUpdateFileValueReq(String fileValue) {
        Map<String,String> map =  new ArrayMap<>() ;
        // The fileValue change is tagged "signed" rather than with its own key name.
        map.put("type" , "signed") ;
        map.put("fileValue" , fileValue) ;
        return map ;
    }

    public Map<String,String> createUpdateAboutReq(String about) {
        Map<String,String> map =  new ArrayMap<>() ;
        map.put("type" , "about") ;
        map.put("about" , about) ;
        return map ;
    }

    /**
     * The only builder with no "type" entry; it sends the old phone, the new password and the code
     * alone.
     */
    public Map<String,String> createForgotPwdAndLoginReq(String oldPhone ,String newPwd ,String code) {
        Map<String,String> map =  new ArrayMap<>() ;
        map.put("oldPhone" , oldPhone) ;
        map.put("newPwd" , newPwd) ;
        map.put("code" , code) ;
        return map ;
    }

}
