package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * A house in full, as the edit screens load it. Callers use only its nested types.
 */
public class FullHomeBean {
    /**
     * A photo or video of a house (file_type 3 is a video). label is shown over it and may be
     * set by the app.
     */
    public static class FilesListBean implements Serializable {
        public String label;

        private int file_type;
        private String file_url;

        public int getFile_type() {
            return file_type;
        }

        public String getFile_url() {
            return file_url;
        }
    }

    /**
     * One room of a shared house as the edit screen lists it. Negative day counts are overdue
     * days.
     */
    public static class SplitHome {
        public int expiry_days;
        public int hb_expiry_days;
        public String price;
        public String rental_price;
        public String tenant_name;
        public int vacant_days;

        private String code_num;
        private boolean light_trust;
        private int status;

        public String getCode_num() {
            return code_num;
        }

        public boolean isLight_trust() {
            return light_trust;
        }

        public int getStatus() {
            return status;
        }
    }
}
