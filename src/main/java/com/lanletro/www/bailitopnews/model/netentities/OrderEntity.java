/*
 * Holds one order record as seven public string fields and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay in step: both
 * handle the fields in the same fixed sequence of date, name, number, price, payment style, type
 * and image.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderEntity implements Parcelable {
    public String order_date;
    public String order_name;
    public String order_num;
    public String order_price;
    public String order_pay_style;
    public String order_type;
    public String order_img;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_date);
        dest.writeString(order_name);
        dest.writeString(order_num);
        dest.writeString(order_price);
        dest.writeString(order_pay_style);
        dest.writeString(order_type);
        dest.writeString(order_img);

    }

    public static final Creator<OrderEntity> CREATOR = new Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            OrderEntity orderEntity = new OrderEntity();
            // Reads mirror the writes one for one, and a null written by writeString comes back as
            // null.
            orderEntity.order_date=source.readString();
            orderEntity.order_name=source.readString();
            orderEntity.order_num=source.readString();
            orderEntity.order_price=source.readString();
            orderEntity.order_pay_style=source.readString();
            orderEntity.order_type=source.readString();
            orderEntity.order_img=source.readString();
            return orderEntity;
        }

        @Override
        public OrderEntity[] newArray(int size) {
            // Used by the platform for arrays of orders; the elements start as null.
            return new OrderEntity[size];
        }
    };

    @Override
    public String toString() {
        return "OrderEntity{" +
                "order_date='" + order_date + '\'' +
                ", order_name='" + order_name + '\'' +
                ", order_num='" + order_num + '\'' +
                ", order_price='" + order_price + '\'' +
                ", order_pay_style='" + order_pay_style + '\'' +
                ", order_type='" + order_type + '\'' +
                ", order_img='" + order_img + '\'' +
                '}';
    }
}
