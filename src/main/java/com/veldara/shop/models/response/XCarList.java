/*
 * Holds one vehicle entry: public identifiers and times, plus a status and an ExtrasBean reached
 * through accessors.
 */
package com.veldara.shop.models.response;

//b. 车辆列表
public class XCarList{
    public Integer id;
    public String truckNo;
    public String orderNo;
    public String arrivalTime;
    public String departureTime;
    private String status;
    private ExtrasBean extras;

    /**
     * Returns null when no extras were set, so calling getLoadInterval on the result would then
     * throw NullPointerException.
     */
    public ExtrasBean getExtras() {
        return extras;
    }

    public void setExtras(ExtrasBean extras) {
        this.extras = extras;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nested extras whose loadInterval is a primitive int, so it reads 0 when never set.
     */
    public static class ExtrasBean {

        /**
         * loadInterval : 2
         */

        private int loadInterval;

        public int getLoadInterval() {
            return loadInterval;
        }

        public void setLoadInterval(int loadInterval) {
            this.loadInterval = loadInterval;
        }
    }
}
