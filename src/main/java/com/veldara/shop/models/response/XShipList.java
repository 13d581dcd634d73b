/*
 * Holds one ship's list entry: identifiers, berth and four timestamp strings as public fields,
 * with extras and status kept private behind accessors.
 */
package com.veldara.shop.models.response;

public class XShipList {

    /**
     * shipNo : CHY30002
     * id : 6
     * orderNo : 20180116175818651094
     * extras : {"loadInterval":0}
     * berth : {"id":3}
     */

    public String shipNo;
    public Integer id;
    public String orderNo;
    public String enterBerthTime;
    public String loadTime;
    public String departureTime;
    public String arrivalTime;
    /**
     * extras is read and written only through getExtras and setExtras, which pass the object
     * itself without copying.
     */
    private XCarList.ExtrasBean extras;
    public XOrderShipsBerth berth;
    private String status;

    public XCarList.ExtrasBean getExtras() {
        return extras;
    }

    public void setExtras(XCarList.ExtrasBean extras) {
        this.extras = extras;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Nested holder for a single loadInterval value, which reads as 0 until set.
     */
    public static class ExtrasBean {
        /**
         * loadInterval : 0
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
