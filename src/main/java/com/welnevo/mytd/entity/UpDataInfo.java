/*
 * Holds six string fields with plain accessors. Its toString prints all six in declaration order,
 * each in single quotes, for logging.
 */
package com.welnevo.mytd.entity;

public class UpDataInfo {

	private String bbh_id;
	private String bbh;
	private String type;
	private String gxnr;
	private String apk ;
	/**
	 * Stored as text, and no check here limits it to any set of values.
	 */
	private String status ;
	public String getBbh_id() {
		return bbh_id;
	}
	public void setBbh_id(String bbh_id) {
		this.bbh_id = bbh_id;
	}
	public String getBbh() {
		return bbh;
	}
	public void setBbh(String bbh) {
		this.bbh = bbh;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getGxnr() {
		return gxnr;
	}
	public void setGxnr(String gxnr) {
		this.gxnr = gxnr;
	}
	public String getApk() {
		return apk;
	}
	public void setApk(String apk) {
		this.apk = apk;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * A null field prints as null inside the quotes, which looks the same as a field holding that
	 * literal text.
	 */
	@Override
	public String toString() {
		return "UpDataInfo{" +
				"bbh_id='" + bbh_id + '\'' +
				", bbh='" + bbh + '\'' +
				", type='" + type + '\'' +
				", gxnr='" + gxnr + '\'' +
				", apk='" + apk + '\'' +
				", status='" + status + '\'' +
				'}';
	}
}
