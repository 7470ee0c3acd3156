/*
 * Parsed answer of the hotel data version request; data.version holds the version as a string.
 */
package com.valnotor.pricebrand.network.responseEntity;

import com.valnotor.pricebrand.entity.BaseTaskEntity;

/**
 * 酒店数据版本返回信息
 */
public class DBVersionEntity extends BaseTaskEntity {

    public VersionInfo data;

    public static class VersionInfo {
        public String version;
    }
}
