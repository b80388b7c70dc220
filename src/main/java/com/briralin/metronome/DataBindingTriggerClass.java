package com.briralin.metronome;

/**
 * 这个类的存在是为了触发数据绑定类的生成
 */
public class DataBindingTriggerClass {
}
