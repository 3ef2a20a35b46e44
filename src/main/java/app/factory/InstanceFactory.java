/*
 * Declares a generic contract that supplies T values through one no-argument call.
 */
package app.factory;

/**
 * 프로젝트 내에서 클래스의 인스턴스를 생성하기 위해 사용될 인터페이스.
 */
public interface InstanceFactory<T> {
    /**
     * With no parameters, an implementation must hold any configuration it needs.
     */
    T newInstance();
}
