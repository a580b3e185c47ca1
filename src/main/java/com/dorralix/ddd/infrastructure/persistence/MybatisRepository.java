package com.dorralix.ddd.infrastructure.persistence;

import com.dorralix.ddd.query.Page;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Mybatis 实现 Repository 接口
 * mapper.xml 文件需在 resource 路径下
 * 多数据库相关配置，请查看 spring 文档的多数据源配置
 * xml 中 namespace 需唯一，具体需要自行约束，一般是将实体所在包自动扫描，管理xml文件
 * 省略namespace 可在实现类中实现 Mapper 方法来调用 sqlSession 对象
 * <p>
 * 缓存相关配置，请查阅相关文档
 */
public interface MybatisRepository {

    <T> int save(T entity);

    <T> int delete(Class<T> domainClass, Serializable id);

    <T> int deleteList(Class<T> domainClass, List<? extends Serializable> idList);

    <T> int delete(Class<T> domainClass, String sqlName, Object parameter);

    <T> int update(T entity);

    <T> int update(Class<T> domainClass, String sqlName, Object parameter);

    <T> T findById(Class<T> domainClass, Serializable id);

    <T> List<T> findAll(Class<T> domainClass);

    <E, T> Page<E> findPage(Class<T> domainClass, int page, int size);

    <E, T> Page<E> findPage(Class<T> domainClass, String sqlName, Map<String, Object> parameter, int page, int size);

    <E, T> List<E> findList(Class<T> domainClass, String sqlName, Object parameter);

    <E, T> E findOne(Class<T> domainClass, String sqlName, Object parameter);

    <T> int isExist(Class<T> domainClass, String sqlName, Object parameter);

    <T> int insert(Class<T> domainClass, String sqlName, Object parameter);

}
