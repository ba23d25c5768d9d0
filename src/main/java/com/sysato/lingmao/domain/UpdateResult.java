package com.sysato.lingmao.domain;

/**
 * The newest version of the app: a is the status ("1" ok), c the version.
 */
public class UpdateResult {

    private String a;
    private CBean c;

    public String getA() {
        return a;
    }

    public CBean getC() {
        return c;
    }

    /**
     * version is the version code as text, download_url the package, text what changed.
     */
    public static class CBean {

        private String version;
        private String download_url;
        private String text;

        public String getVersion() {
            return version;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getText() {
            return text;
        }
    }
}
