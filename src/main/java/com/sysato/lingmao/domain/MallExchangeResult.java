/*
 * Server answer whose c holds one page of mall goods, with paging from PageResult.
 */
package com.sysato.lingmao.domain;

/**
 * A page of the gold mall's goods.
 */
public class MallExchangeResult {

    private String a;
    private String b;
    private CBean c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public CBean getC() {
        return c;
    }

    /**
     * Only binds PageResult's item type to MallResult.CBean.
     */
    public static class CBean extends PageResult<MallResult.CBean> {
    }
}
