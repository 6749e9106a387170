package com.example.jiajiale.bean;

/**
 * One slide of the home page's bottom banner and the page it opens.
 */
public class BannerBotBean {
    private PageBean page;
    private String XBannerUrl;

    public PageBean getPage() {
        return page;
    }

    public String getXBannerUrl() {
        return XBannerUrl;
    }

    /**
     * The page a slide opens: its web address and whether it needs a logged-in user.
     */
    public static class PageBean {
        private String h5Url;
        private boolean needLogin;

        public String getH5Url() {
            return h5Url;
        }

        public boolean isNeedLogin() {
            return needLogin;
        }
    }
}
