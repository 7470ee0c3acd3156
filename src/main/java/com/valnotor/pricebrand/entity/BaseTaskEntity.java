/*
 * Response model adding a status and a message string to BaseEntity.
 */
package com.valnotor.pricebrand.entity;

import com.valnotor.commom.entity.BaseEntity;

public class BaseTaskEntity extends BaseEntity {

    public String status;
    public String message;

}
