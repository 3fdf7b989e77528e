/*
 * Container for the nested UploadBean; the outer class has no fields of its own.
 */
package com.pellalio.vcs.bean;

/**
 * Upload statistics of the local stream.
 */
public class UploadInfoBean {

    /**
     * Mostly plain fields; buffer, speed, loss_c and loss_r are held as Strings, and getSubSpeed
     * pulls the number at the start of speed.
     */
    public static class UploadBean {
        private String buffer;
        private int delay;
        private int overflow;
        private String speed;
        private int status;
        private String loss_c;
        private String loss_r;

        public String getBuffer() {
            return buffer;
        }

        public void setBuffer(String buffer) {
            this.buffer = buffer;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public int getOverflow() {
            return overflow;
        }

        public void setOverflow(int overflow) {
            this.overflow = overflow;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        /**
         * The leading number of speed, 0 when it has none.
         */
        public int getSubSpeed() {
            // A speed that was never set yields 0 instead of throwing.
            if (speed == null) {
                return 0;
            }
            // end counts the digits at the start of speed; the loop stops at the first non-digit,
            // so "120ab" gives end 3.
            int end = 0;
            while (end < speed.length() && Character.isDigit(speed.charAt(end))) {
                end++;
            }
            // end 0 means speed is empty or starts with a non-digit such as a minus sign or a
            // space, so "" and " 5" give 0; "120ab" gives 120. Integer.parseInt throws
            // NumberFormatException when the leading digits exceed 2147483647.
            return end == 0 ? 0 : Integer.parseInt(speed.substring(0, end));
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLoss_c() {
            return loss_c;
        }

        public void setLoss_c(String loss_c) {
            this.loss_c = loss_c;
        }

        public String getLoss_r() {
            return loss_r;
        }

        public void setLoss_r(String loss_r) {
            this.loss_r = loss_r;
        }
    }
}
