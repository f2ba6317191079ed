/*
 * Holds a single int registration step, 0 until set, with a plain getter and setter.
 */
package com.mp.imarry.bean;

public class RegisterStepUserBean {
    private int registerStep;

    public int getRegisterStep() {
        return registerStep;
    }

    public void setRegisterStep(int registerStep) {
        this.registerStep = registerStep;
    }
}
