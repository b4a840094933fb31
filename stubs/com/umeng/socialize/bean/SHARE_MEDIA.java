/* Stand-in for the unserved Umeng social SDK (com.umeng.socialize): the platforms this app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
