/*
 * Holds the three picker lists of one reply as plain lists, with no checks and no copying: each
 * setter keeps the list it is given, and each getter returns that same list. Hospital rows carry
 * an id and a name. Department and qualification rows carry a code (disorder) and a name (ename),
 * and departments add a list of sub-departments built from the same code and name pair. Every row
 * type answers the picker with its name, so a row whose name was never set shows null.
 */
package com.welnevo.mytd.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * The sys_enum reply that fills the qualification pickers: hospitals, departments with their
 * sub-departments, and doctor qualifications. Each item shows its name in the picker.
 */
public class DoctorMenuBean {

    private List<HospitalTypeBean> hospital_type;
    private List<DepartmentsBean> departments;
    private List<DoctorTypeBean> doctor_type;

    public List<HospitalTypeBean> getHospital_type() {
        return hospital_type;
    }

    public void setHospital_type(List<HospitalTypeBean> hospital_type) {
        this.hospital_type = hospital_type;
    }

    public List<DepartmentsBean> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentsBean> departments) {
        this.departments = departments;
    }

    public List<DoctorTypeBean> getDoctor_type() {
        return doctor_type;
    }

    public void setDoctor_type(List<DoctorTypeBean> doctor_type) {
        this.doctor_type = doctor_type;
    }

    /**
     * Only the id has a getter; the name can be read only through getPickerViewText.
     */
    public static class HospitalTypeBean implements IPickerViewData {
        private String hospital_id;
        private String hospital_name;

        public String getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        @Override
        public String getPickerViewText() {
            return hospital_name;
        }
    }

    /**
     * A sys-enum entry: its code (disorder) and name (ename).
     */
    public static class DoctorTypeBean implements IPickerViewData {
        private String disorder;
        private String ename;

        public String getDisorder() {
            return disorder;
        }

        public void setDisorder(String disorder) {
            this.disorder = disorder;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        @Override
        public String getPickerViewText() {
            return ename;
        }
    }

    /**
     * Inherits disorder, ename and the name-based picker text, so a department is picked and coded
     * the same way as a qualification; only _child is added.
     */
    public static class DepartmentsBean extends DoctorTypeBean {
        private List<ChildBean> _child;

        public List<ChildBean> get_child() {
            return _child;
        }

        public void set_child(List<ChildBean> _child) {
            this._child = _child;
        }

        /**
         * Adds nothing to DoctorTypeBean: a sub-department is just another code and name.
         */
        public static class ChildBean extends DoctorTypeBean {
        }
    }
}
