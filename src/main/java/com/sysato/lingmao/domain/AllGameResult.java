package com.sysato.lingmao.domain;

/**
 * A page of games (rankings, played games): lists with now_page and total_page at the top level.
 */
public class AllGameResult extends PageResult<GameBean> {
}
