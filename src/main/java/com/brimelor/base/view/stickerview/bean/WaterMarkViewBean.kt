package com.brimelor.base.view.stickerview.bean

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

data class WaterMarkViewBean(
    val bid: String? = null,

    var height: String? = null,
    var heightSwitch: Boolean = true,
    var weight: String? = null,
    var weightSwitch: Boolean = true,

    var city: String? = null,
    var address: String? = null,
    var citySwitch: Boolean = true,

    var date: String? = null,
    val dateSwitch: Boolean = true,
    var week: String? = null,

    var age: String? = null,
    var ageSwitch: Boolean = true,
    var sex: String? = null,
    var sexSwitch: Boolean = true,
    var name: String? = null,
    val nameSwitch: Boolean = true,
    var content: String? = null,
    var contentSwitch: Boolean = true,

    val waterMarkType: WaterMarkType
) : Parcelable {
    // The watermark type is written to the parcel last and restored from it.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(WaterMarkType::class.java.classLoader) as WaterMarkType
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bid)
        parcel.writeString(height)
        parcel.writeByte(if (heightSwitch) 1 else 0)
        parcel.writeString(weight)
        parcel.writeByte(if (weightSwitch) 1 else 0)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeByte(if (citySwitch) 1 else 0)
        parcel.writeString(date)
        parcel.writeByte(if (dateSwitch) 1 else 0)
        parcel.writeString(week)
        parcel.writeString(age)
        parcel.writeByte(if (ageSwitch) 1 else 0)
        parcel.writeString(sex)
        parcel.writeByte(if (sexSwitch) 1 else 0)
        parcel.writeString(name)
        parcel.writeByte(if (nameSwitch) 1 else 0)
        parcel.writeString(content)
        parcel.writeByte(if (contentSwitch) 1 else 0)
        parcel.writeValue(waterMarkType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaterMarkViewBean) return false
        if (bid != other.bid) return false
        if (height != other.height) return false
        if (heightSwitch != other.heightSwitch) return false
        if (weight != other.weight) return false
        if (weightSwitch != other.weightSwitch) return false
        if (city != other.city) return false
        if (address != other.address) return false
        if (citySwitch != other.citySwitch) return false
        if (date != other.date) return false
        if (dateSwitch != other.dateSwitch) return false
        if (week != other.week) return false
        if (age != other.age) return false
        if (ageSwitch != other.ageSwitch) return false
        if (sex != other.sex) return false
        if (sexSwitch != other.sexSwitch) return false
        if (name != other.name) return false
        if (nameSwitch != other.nameSwitch) return false
        if (content != other.content) return false
        if (contentSwitch != other.contentSwitch) return false
        if (waterMarkType != other.waterMarkType) return false

        return true
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        var result = bid.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + (if (heightSwitch) 1 else 0)
        result = 31 * result + weight.hashCode()
        result = 31 * result + (if (weightSwitch) 1 else 0)
        result = 31 * result + city.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (if (citySwitch) 1 else 0)
        result = 31 * result + date.hashCode()
        result = 31 * result + (if (dateSwitch) 1 else 0)
        result = 31 * result + week.hashCode()
        result = 31 * result + age.hashCode()
        result = 31 * result + (if (ageSwitch) 1 else 0)
        result = 31 * result + sex.hashCode()
        result = 31 * result + (if (sexSwitch) 1 else 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (nameSwitch) 1 else 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + (if (contentSwitch) 1 else 0)
        result = 31 * result + waterMarkType.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.解密("") + bid + StringDecoder.解密("") + height +
                StringDecoder.解密("") + heightSwitch +
                StringDecoder.解密("") + weight + StringDecoder.解密("") + weightSwitch +
                StringDecoder.解密("") + city + StringDecoder.解密("") + address +
                StringDecoder.解密("") + citySwitch +
                StringDecoder.解密("") + date + StringDecoder.解密("") + dateSwitch +
                StringDecoder.解密("") + week +
                StringDecoder.解密("") + age + StringDecoder.解密("") + ageSwitch +
                StringDecoder.解密("") + sex + StringDecoder.解密("") + sexSwitch +
                StringDecoder.解密("") + name + StringDecoder.解密("") + nameSwitch +
                StringDecoder.解密("") + content +
                StringDecoder.解密("") + contentSwitch +
                StringDecoder.解密("") + waterMarkType + ")"
    }

    companion object CREATOR : Parcelable.Creator<WaterMarkViewBean> {
        override fun createFromParcel(parcel: Parcel): WaterMarkViewBean {
            return WaterMarkViewBean(parcel)
        }

        override fun newArray(size: Int): Array<WaterMarkViewBean?> {
            return arrayOfNulls(size)
        }
    }

}
