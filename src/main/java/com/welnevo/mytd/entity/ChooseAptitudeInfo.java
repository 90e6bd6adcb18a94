/*
 * Holds three picker lists of one reply, readable only through getters. Departments come as
 * SysEnumBean rows, each with its own ChildBean list of sub-departments. Job titles come as
 * AptitudeBean rows and hospitals as HospitalBean rows. Every row shows its name in a picker and
 * exposes a separate code: disorder for both department levels, evalue for job titles and
 * hospital_id for hospitals. A row whose name is unset shows null.
 */
package com.welnevo.mytd.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Choices of the certification form: departments (two levels), job titles and hospitals. Each
 * item shows its name in the pickers.
 */
public class ChooseAptitudeInfo {

    private List<SysEnumBean> sysEnum;
    private List<AptitudeBean> aptitude;
    private List<HospitalBean> hospital;

    public List<SysEnumBean> getSysEnum() {
        return sysEnum;
    }

    public List<AptitudeBean> getAptitude() {
        return aptitude;
    }

    public List<HospitalBean> getHospital() {
        return hospital;
    }

    /**
     * Top level of the two-level department choice. _child holds the second level, whose rows use
     * the same disorder and ename pair as this one.
     */
    public static class SysEnumBean implements IPickerViewData {
        private String disorder;
        private String ename;
        private List<ChildBean> _child;

        public String getDisorder() {
            return disorder;
        }

        public String getEname() {
            return ename;
        }

        public List<ChildBean> get_child() {
            return _child;
        }

        @Override
        public String getPickerViewText() {
            return ename;
        }

        public static class ChildBean implements IPickerViewData {
            private String disorder;
            private String ename;

            public String getDisorder() {
                return disorder;
            }

            public String getEname() {
                return ename;
            }

            @Override
            public String getPickerViewText() {
                return ename;
            }
        }
    }

    /**
     * Coded by evalue rather than disorder, so code that handles both department rows and
     * job-title rows must read different getters.
     */
    public static class AptitudeBean implements IPickerViewData {
        private String evalue;
        private String ename;

        public String getEvalue() {
            return evalue;
        }

        public String getEname() {
            return ename;
        }

        @Override
        public String getPickerViewText() {
            return ename;
        }
    }

    public static class HospitalBean implements IPickerViewData {
        private String hospital_id;
        private String hospital_name;

        public String getHospital_id() {
            return hospital_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        @Override
        public String getPickerViewText() {
            return hospital_name;
        }
    }
}
