/*
 * Holds one postal contact as serializable strings: recipient name, phone, province, city,
 * district, street address, zip code and a free-text remark.
 */
package util;

import java.io.Serializable;

/**
 * Accessors store and return values exactly as given, with no validation or trimming, and each
 * field stays null until its setter runs.
 */
public class Address implements Serializable{
	private String name;
	private String phone;
	private String province;
	private String city;
	private String district;
	private String address;
	private String zip;
	private String remark;
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getZip() {
		return zip;
	}
	public void setZip(String zip) {
		this.zip = zip;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getCity() {
		return city;
	}
	/**
	 * Stores its argument in city, which getCity returns.
	 */
	public void setCity(String cityName) {
		this.city = cityName;
	}
	public String getDistrict() {
		return district;
	}
	public void setDistrict(String district) {
		this.district = district;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
}
