package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * A landlord's house record. Callers use only its nested image types.
 */
public class LandHouseBean {
    /**
     * A photo of the property certificate; the image viewer gets a list of them.
     */
    public static class CertificateImagesBean implements Serializable {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }

    /**
     * A photo of the contract; the image viewer gets a list of them.
     */
    public static class ContractImagesBean implements Serializable {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
