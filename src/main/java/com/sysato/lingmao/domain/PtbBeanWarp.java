package com.sysato.lingmao.domain;

import java.util.List;

/**
 * The coin page's config entry: the top-up amounts to offer.
 */
public class PtbBeanWarp {

    public List<PtbBean> ptbDefaultAmount;
}
