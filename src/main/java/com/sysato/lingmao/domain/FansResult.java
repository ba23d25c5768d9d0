package com.sysato.lingmao.domain;

/**
 * 粉丝或关注列表的一页（ui.post.FansActivity）。
 */
public class FansResult extends PageResult<UserInfo.UinfoBean> {
}
